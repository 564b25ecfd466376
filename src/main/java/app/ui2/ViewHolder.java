package app.ui2;

import android.os.Handler;
import android.widget.TextView;

public final class ViewHolder {

    public final Handler handler = new Handler();
    public TextView textView;
}
