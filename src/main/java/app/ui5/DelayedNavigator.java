/*
 * Runs the navigation step for the owner SelectorView's current page, so it can be posted for
 * later execution. pageIndex is read when run executes, not when the object is built.
 */
package app.ui5;

import app.config.ConfigRunner;

import app.config2.AppController;

import app.format.AttributeResolver;

public final class DelayedNavigator implements Runnable {
    public final SelectorView owner;
    
    public DelayedNavigator(SelectorView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        SelectorView view1 = owner;

        // The table send is skipped when no table name is set; the callback below is dispatched
        // either way.
        if (view1.tableName != null) {
            String element = view1.pages.get(view1.pageIndex).name;
            ConfigRunner.getInstance().sendToTable(view1.tableName,
                    element,  view1.host.getSession());

        }
        String nextData = AttributeResolver.resolveValue(owner.host.getSession(),view1.pages.get(view1.pageIndex).data,null);

        AppController.getInstance().dispatchCallback(nextData, view1.host.getSession());
    }
}
