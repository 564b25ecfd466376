package app.config2;

import android.graphics.Matrix;
import android.view.View;

/**
 * Utility class for matrix transformation operations.
 *
 * @see android.graphics.Matrix
 */
public final class MatrixUtils {

    /**
     * Transforms a matrix to the local coordinate system of a view.
     *
     * @param matrix Matrix to transform
     * @param view View to use for coordinate mapping
     */
    public static void applyLocalTransform(Matrix matrix, View view) {
        view.transformMatrixToLocal(matrix);
    }
}
