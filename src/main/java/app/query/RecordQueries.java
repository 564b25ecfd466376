package app.query;

import app.analytics3.AppUtils;
import app.model4.ConfigPayload;
import app.model4.Endpoint2;
import app.model4.Identity;
import app.model4.RequestHeaders;
import app.model4.SearchResult;
import app.model4.SearchSettings;
import app.model4.SequenceData;
import app.model4.TextEntry;
import app.store.StoreRegistry;
import app.strings.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lookups of the configuration's records in the stores of a {@link StoreRegistry}. Each store's
 * request factory reads the record's key, and the label it is filed under, from the parameters under
 * names of its own; the parameters are built here under those same names.
 */
public final class RecordQueries {

    public final StoreRegistry store;

    public RecordQueries(StoreRegistry store) {
        this.store = store;
    }

    // Parameters for the stores whose requests a ProtoItemConverter makes.
    private static Map<String, String> itemParams(String label, String value) {
        HashMap<String, String> params = new HashMap<>();
        if (label != null) {
            params.put(ScanHelper.xorTransform(5, ""), label);
        }
        params.put(ScanHelper.xorTransform(4, ""), value);
        return params;
    }

    private static Map<String, String> itemListParams(String option) {
        HashMap<String, String> params = new HashMap<>();
        if (option != null) {
            params.put(StringHelper.decode(3, 36, ""), option);
        }
        return params;
    }

    // Parameters for the stores whose requests a MapParamsFactory makes.
    private static Map<String, String> mapParams(String label, String value) {
        HashMap<String, String> params = new HashMap<>();
        if (label != null) {
            params.put(TextHelper.decode(35, 6, ""), label);
        }
        params.put(TextHelper.decode(16, 4, ""), value);
        return params;
    }

    private static Map<String, String> mapListParams(String option) {
        HashMap<String, String> params = new HashMap<>();
        if (option != null) {
            params.put(AppUtils.decryptStringC(3, 16, ""), option);
        }
        return params;
    }

    /** The application of that name; the main module when no name is given. Null when there is none. */
    public SearchSettings findByKey(String name) {
        if (name == null || name.isEmpty()) {
            return findFirstSelected();
        }
        return store.getUserStore().load(itemParams(null, name));
    }

    /** The main module of the configuration, else its first application; null when it holds none. */
    public SearchSettings findFirstSelected() {
        ArrayList<SearchSettings> applications = store.getUserEditor().loadAll(itemListParams(null));
        for (SearchSettings application : applications) {
            if (application.isMainModule()) {
                return application;
            }
        }
        return applications.isEmpty() ? null : applications.get(0);
    }

    /** The sequence of a component of a layout of an application (or of the extension given). */
    public SequenceData findMessageByKeys(String application, String extensionId, String layoutId, String componentId) {
        String owner = extensionId != null ? extensionId : application;
        return store.getSessionStore().load(mapParams(owner, app.scan.ScanAdapter.join(layoutId, componentId)));
    }

    /** A layout of an application (or of the extension given). */
    public ConfigPayload findItemByKeys(String application, String layoutId) {
        return store.getCartStore().load(itemParams(application, layoutId));
    }

    /** An interface of an application (or of the extension given). */
    public SearchResult findEntryByKeys(String application, String interfaceId) {
        return store.getShippingStore().load(mapParams(application, interfaceId));
    }

    /** The lambdas of an application, only those of the kind given when one is. */
    public List<Identity> findRecordListByKeys(String application, String kind) {
        ArrayList<Identity> lambdas = store.getNotificationEditor().loadAll(mapListParams(application));
        if (kind == null || kind.isEmpty()) {
            return lambdas;
        }
        ArrayList<Identity> matching = new ArrayList<>();
        for (Identity lambda : lambdas) {
            if (kind.equals(lambda.getUsername())) {
                matching.add(lambda);
            }
        }
        return matching;
    }

    /** One lambda of an application. */
    public Identity find(String application, String lambdaId) {
        return store.getNotificationStore().load(mapParams(application, lambdaId));
    }

    /** A resource of an application. */
    public Endpoint2 findAccountByKeys(String application, String resourceId) {
        return store.getPaymentStore().load(mapParams(application, resourceId));
    }

    /** A theme of an application. */
    public RequestHeaders findThemeByKeys(String application, String themeId) {
        return store.getReviewStore().load(itemParams(application, themeId));
    }

    /** A view of an application. */
    public TextEntry findTaskByKeys(String application, String viewId) {
        return store.getSettingsStore().load(mapParams(application, viewId));
    }
}
