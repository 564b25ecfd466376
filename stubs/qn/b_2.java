// Stand-in for the obfuscated Retrofit class qn.b (retrofit2.Call), which no registry serves under this
// name: a request to a service method and its answer of type T.
package qn;

public interface b_2<T> {
}
