package auth.signin;

import android.os.IInterface;

/** The sign-in service's callbacks to its client: the one that the client acts on. */
public interface Annotated extends IInterface {

    void onSignInComplete(SignInResponse response);
}
