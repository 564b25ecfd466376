package app.ui6;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import net.dorlevan.VTCommonActivity;

public final class PasswordVisibility extends EditableField {
    @Override
    public final boolean togglePasswordMode(String s) {
        if (super.togglePasswordMode(s)) return true;

        View view = this.inputView;
        if (view instanceof app.ui5.FlowItem) {
            app.ui5.FlowItem flowItem = (app.ui5.FlowItem) view;
            int selStart = flowItem.getSelectionStart();

            ComponentState.Companion.getClass();
            if (ComponentState.Companion.parse(s) == ComponentState.SHOW_PASSWORD) {
                flowItem.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                if (ComponentState.Companion.parse(s) == ComponentState.HIDE_PASSWORD) {
                    flowItem.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else return false;
            }
            flowItem.setSelection(selStart);
            return true;
        }
        return false;
    }
    
    @Override
    public final View getView() {
        View view = this.inputView;
        if (view instanceof app.ui5.FlowItem) {
            app.ui5.FlowItem flowItem = (app.ui5.FlowItem) view;
            flowItem.setTransformationMethod(PasswordTransformationMethod.getInstance());
            flowItem.setPasswordView(true);
        }
        return view;
    }
    
    public PasswordVisibility(VTCommonActivity vtCommonActivity) {
        super(vtCommonActivity);
    }
}
