// Stand-in for the obfuscated Retrofit annotation sn.w (retrofit2.http.Streaming): the answer's body is
// streamed instead of read into memory.
package sn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface w_2 {
}
