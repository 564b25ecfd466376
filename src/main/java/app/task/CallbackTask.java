/*
 * Relays an action status to a stored handler call. On SUCCESS, dispatch passes the session and
 * the five other stored values plus the listener to ConfigBlock.execute. On FAILURE it casts the
 * listener to ResultCallback and reports 101; any other status does nothing.
 */
package app.task;

import action.ActionListener;

import app.callback3.IntResultCallback;

import app.session.InterfaceSession;

import share.ShareHandler.ResultCallback;

public final class CallbackTask implements ActionListener {
    public final ConfigBlock handler;
    public final InterfaceSession context;
    public final String label;
    public final int code;
    public final String title;
    public final String message;
    public final String detail;
    public final IntResultCallback listener;

    /**
     * Parameters map onto fields by position, not by name: configName becomes label, nestedIndex
     * becomes code, cu becomes title, addr becomes message, and label becomes detail.
     */
    public CallbackTask(ConfigBlock resultHandler, InterfaceSession sessionToUse, String configName,
                        int nestedIndex, String cu, String addr, String label, ResultCallback listener) {
        this.handler = resultHandler;
        this.context = sessionToUse;
        this.label = configName;
        this.code = nestedIndex;
        this.title = cu;
        this.message = addr;
        this.detail = label;
        this.listener = listener;
    }

    @Override
    public final void dispatch(ActionListener.StatusCode status) {
        if (status == ActionListener.StatusCode.SUCCESS) {
            this.handler.execute(this.context, this.label, this.code, this.title, this.message, this.detail,
                    this.listener);
        } else if (status == ActionListener.StatusCode.FAILURE) {
            ((ResultCallback) this.listener).onResult(101);
        }
    }
}
