package refs;

import java.lang.ref.Reference;

/** Reads objects that are held by reference. */
public final class RefUtils {

    private RefUtils() {
    }

    // The object a reference points at (null once it is gone); any other object stands for itself
    public static Object resolve(Object target) {
        if (target instanceof Reference) {
            return ((Reference<?>) target).get();
        }
        return target;
    }
}
