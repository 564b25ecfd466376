/*
 * Feeds a RecyclerView with one card per configuration component. Each card is a LinearLayout that
 * shares one top-to-bottom gradient background, with its width a fraction of the parent's measured
 * width. Content is not built in onBindViewHolder. Instead, onCreateViewHolder starts a PanelTask
 * whose background step reads the card's attributes, picks a TranslationCursor and builds a VT
 * panel. The task then posts an AddPanelRunnable to the UI thread, which renders the panel and
 * attaches it. Because the view type is the position, a holder is created for and reused by only
 * one position, and recycling a holder empties its container.
 */
package app.carousel;

import actions.AppUtils;

import analytics.AnalyticsUtils;

import app.bridge4.LayoutRenderer;

import app.config2.AppController;

import app.format.ResourceUtils;

import model.TextHelper;

import text.TextCodec;

import app.translation.TranslationCursor;

import app.util.ScanHelper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cards.ui.CardsPresenter;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

public final class CardsAdapter extends RecyclerView.Adapter {

    /**
     * Indexed by adapter position. fillPanel casts each entry to
     * ConfigurationVisualComponentContainer, so any other entry type throws ClassCastException
     * there.
     */
    public final List<ConfigurationVisualComponent> cards;
    public final CardsPresenter screen;
    /**
     * Fraction of the parent's measured width given to each card; 0.8 with a 1000-pixel parent
     * gives 800-pixel cards.
     */
    public final double ratio;
    public final LayoutRenderer renderer;

    public GradientDrawable background;

    public CardsAdapter(ArrayList<ConfigurationVisualComponent> cards, CardsPresenter screen, double ratio) {
        this.cards = cards;
        this.screen = screen;
        this.ratio = ratio;
        // Assumes the current activity is a VTCommonActivity; any other activity makes this cast
        // throw.
        this.renderer = ((VTCommonActivity)AppController.getInstance().getActivity()).layoutRenderer;
        int seed = ResourceUtils.seed();
        int topColor = Color.parseColor(ResourceUtils.decode(4, (seed*3)% seed == 0 ? "" : TextHelper.decode(1, "")));
        int seed2 = ResourceUtils.seed();
        int bottomColor = Color.parseColor(ResourceUtils.decode(1, (seed2*2)% seed2 != 0 ? TextCodec.decode(84, 113, "") : ""));
        // The two parsed colours run from top to bottom with square corners, and this one drawable
        // instance is set on every card.
        this.background = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {topColor, bottomColor});
        this.background.setCornerRadius(0f);
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type hands the position to onCreateViewHolder, where it
        // becomes the PanelTask's card index. It also stops RecyclerView from reusing a holder at
        // a different position.
        return position;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        final CardViewHolder h = (CardViewHolder) holder;
        // Drops the rendered panel so the container is empty when the holder is reused.
        h.container.removeAllViews();
    }

    @Override
    public final CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LinearLayout panel = new LinearLayout(parent.getContext());
        panel.setBackground(this.background);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        panel.setLayoutParams(params);
        // The view already holds this LayoutParams object, so changing its width still applies.
        // For example, 0.5 × 1080 gives 540. A parent that has not been measured yet reports 0,
        // which makes the card 0 wide.
        params.width = (int) (ratio * parent.getMeasuredWidth());
        final CardViewHolder h = new CardViewHolder(panel);

        // the panel content is built off the main thread and added when ready
        new PanelTask(viewType).execute(panel);
        return h;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No binding work is done, because content is added once, by the PanelTask started when
        // the holder was created.
        final CardViewHolder _holder = (CardViewHolder) holder;
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    /**
     * Builds one card's panel off the UI thread; position is the view type passed to
     * onCreateViewHolder.
     */
    public final class PanelTask extends AsyncTask<ViewGroup, Void, Void> {

        public final int position;

        public PanelTask(int position) {
            this.position = position;
        }

        @Override
        public final Void doInBackground(ViewGroup... strings) {
            fillPanel(strings);
            return null;
        }

        public final void fillPanel(final ViewGroup... container) {
            // Only the first container passed to execute is used.
            final ViewGroup viewGroup = container[0];
            final ConfigurationVisualComponentContainer panel = (ConfigurationVisualComponentContainer) cards.get(position);
            final TranslationCursor model = createPanelModel(panel);
            // Copies the card's attributes into a map, so buildComponent receives them together
            // with the card's child component list.
            final HashMap<String, String> attributes = new HashMap<>();
            for (String key : panel.getAttributesKeys()) {
                attributes.put(key, panel.getAttribute(key));
            }
            final ConfigurationVisualComponentVTPanel vtPanel = ConfigurationVisualComponentVTPanel.buildComponent(panel.getComponentsList(), attributes);

            // Views may only be changed on the UI thread, so the finished panel is handed to
            // AddPanelRunnable through the screen's activity.
            screen.activity.runOnUiThread(new AddPanelRunnable(this, vtPanel, model, viewGroup));
        }

        /**
         * When the attribute read into tableName is null, the card shares the screen's dataSource.
         * Otherwise a new TranslationCursor is opened on the base attribute in the screen's scope
         * and moved according to the rank attribute.
         */
        public final TranslationCursor createPanelModel(ConfigurationVisualComponentContainer panel) {
            final int seed = AppUtils.fallbackValue();
            final String tableName = panel.getAttribute(AppUtils.xorStringShifted(5, 7, (seed*2)% seed == 0 ? "" : c1.v(109, 26, "")));
            if (tableName == null) {
                return screen.dataSource;
            } else {
                final int seed2 = AppUtils.fallbackValue();
                final String base = panel.getAttribute(AppUtils.xorStringShifted(2, 80, (seed2*5)% seed2 == 0 ? "" : ScanHelper.xorWithKey("", 119, 75)));
                final int seed3 = AppUtils.fallbackValue();
                // A missing or non-numeric rank attribute makes parseInt throw
                // NumberFormatException on the background thread.
                final int rank = Integer.parseInt(panel.getAttribute(AppUtils.xorStringShifted(4, 56, (seed3*2)% seed3 == 0 ? "" : AnalyticsUtils.decryptString(11, 5, ""))));
                final TranslationCursor model = new TranslationCursor(base, screen.scope);
                // Starting from -1, the loop below calls moveNext rank + 1 times; for rank 2 that
                // is three calls.
                model.index = -1;
                // advance the cursor onto the row given by the rank attribute
                for (int i = 0; i <= rank; i++) {
                    model.moveNext();
                }
                return model;
            }
        }

        /**
         * Lets AddPanelRunnable reach the enclosing adapter's renderer and screen.
         */
        public final CardsAdapter getAdapter() {
            return CardsAdapter.this;
        }
    }

    /**
     * The container is the holder's own root LinearLayout, the view built in onCreateViewHolder.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup container;

        public CardViewHolder(LinearLayout v) {
            super(v);
            container = v;
        }
    }

}
