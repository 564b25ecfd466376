/*
 * Click handler that, on each click, dispatches the stored key with the session through the app
 * controller and then, if a cache key was supplied, sets the config runner's row index from that
 * key's index and id. The three fields are fixed at construction and read on every click.
 */
package app.ui6;

import android.view.View;

import com.google.android.gms.internal.measurement.c1;

import cache.CacheKey;
import app.config.ConfigRunner;
import app.config2.AppController;
import app.format.ResourceUtils;
import helpers.LabelCodec;
import app.session.InterfaceSession;
import support.TextCodec;
import tools.StringCodec;

public final class ActionClickListener implements View.OnClickListener
{
    public final CacheKey action;
    public final InterfaceSession context;
    public final String key;

    public ActionClickListener(final InterfaceSession context, final String key, final CacheKey action) {
        this.context = context;
        final int guard1 = c1.u();
        c1.v(90, 5, guard1 * 4 % guard1 == 0 ? "" : TextCodec.decode(18, 53, ""));
        final int guard2 = c1.u();
        c1.v(37, 5, guard2 * 5 % guard2 != 0 ? c1.v(88, 98, "") : "");
        this.key = key;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        final int guard1 = StringCodec.seed();
        StringCodec.decode(38, 4, guard1 * 3 % guard1 == 0 ? "" : LabelCodec.decode(125, 78, ""));
        final int guard2 = StringCodec.seed();
        StringCodec.decode(73, 5, guard2 * 3 % guard2 != 0 ? ResourceUtils.decode(22, "") : "");
        // The callback is dispatched before the null check, so it fires even when no action was
        // given.
        AppController.getInstance().dispatchCallback(this.key, this.context);
        final CacheKey action = this.action;
        // A null action is allowed; the click then only dispatches the callback and does not touch
        // the row index.
        if (action == null) {
            return;
        }
        ConfigRunner.getInstance().setRowIndex(action.index, action.id, this.context);
    }
}
