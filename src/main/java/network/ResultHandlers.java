package network;

import app.sync3.Continuation2;
import app.sync3.Task;

/** Continuations that tasks of the messaging client are chained with. */
public final class ResultHandlers {

    // Hands the finished task's result on unchanged (failing as the task failed)
    public static final Continuation2<Object, Object> PASS_THROUGH = new Continuation2<Object, Object>() {
        @Override
        public Object then(Task<Object> task) throws Exception {
            Exception error = task.getException();
            if (error != null) {
                throw error;
            }
            return task.getResult();
        }
    };

    private ResultHandlers() {
    }
}
