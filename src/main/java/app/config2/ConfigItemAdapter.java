package app.config2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

/**
 * Shows the items of a list component: each item's text attribute, styled as the list view says.
 * The layout names are the configured layouts for the item, the drop-down and the chosen item;
 * where none is given a plain line of text stands for the item.
 */
public final class ConfigItemAdapter extends BaseAdapter {
    public final Context context;
    public final List<? extends ConfigurationVisualComponent> items;
    public final String itemLayout;
    public final String textAttribute;
    public final String valueAttribute;
    public final String dropDownLayout;
    public final String selectedLayout;
    public final app.ui6.ConfigListView presenter;

    public ConfigItemAdapter(Context context, List<? extends ConfigurationVisualComponent> items, String itemLayout,
            String textAttribute, String valueAttribute, String dropDownLayout, String selectedLayout,
            app.ui6.ConfigListView presenter) {
        this.context = context;
        this.items = items;
        this.itemLayout = itemLayout;
        this.textAttribute = textAttribute;
        this.valueAttribute = valueAttribute;
        this.dropDownLayout = dropDownLayout;
        this.selectedLayout = selectedLayout;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The value the item stands for. */
    public String getValue(int position) {
        return items.get(position).getAttribute(valueAttribute);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        String text = items.get(position).getAttribute(textAttribute);
        view.setText(text != null ? text : "");
        app.ui5.ConfigListView list = presenter.listView;
        if (list != null) {
            if (list.textColor != null) {
                view.setTextColor(list.textColor);
            }
            view.setTypeface(list.getItemTypeface());
        }
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
