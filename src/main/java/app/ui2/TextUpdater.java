package app.ui2;

public final class TextUpdater implements Runnable {

    public final ViewBinder holder;
    public final String text;

    public TextUpdater(ViewBinder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void run() {
        if (holder.views.textView != null && !holder.views.textView.getText().equals(text)) {
            holder.views.textView.setText(text);
        }
    }
}
