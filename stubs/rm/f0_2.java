// Stand-in for the obfuscated OkHttp class rm.f0 (okhttp3.ResponseBody), which no registry serves under
// this name: the body of an HTTP answer.
package rm;

public abstract class f0_2 {
}
