package payload;

public interface ResultCallback {

   void accept(MessagePayload result);
}
