package app.flow;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.cards.CardInfo;
import app.model5.ScanRequest;
import app.model5.ScanResult;
import app.scan4.ScanPresenter;

import blinkid.JsonLevel;

import scanner.ScanCallback;

import text.StringHelper;

import v7.i_2;
import v7.q_2;
import v7.s_2;

import app.actions.l8_2;

public final class ResultParser extends ConfigFlowHandler {
    @Override
    public final ScanRequest parseConfig(ArrayList params) {
        // The first parameter must be the raw JSON string, and the remaining entries are ignored.
        String jsonString = (String) params.get(0);
        i_2 mapper = new i_2();
        ScanRequest config = (ScanRequest) mapper.d(ScanRequest.class, jsonString);
        // The JSON is parsed a second time because extra comes from a separate tree lookup, not
        // from the mapped object.
        populateFromJson(config, jsonString);
        return config;
    }

    @Override
    public final void start() {
        // Uses the session, flowType and config fields held by ConfigFlowHandler.
        this.session.start(this, this.flowType, this.config);
    }

    @Override
    public final void handleResult(ScanResult result, JsonLevel level) {
        JSONObject json;
        // Each handled ordinal (2 to 8) overwrites index 0 of tags, so tags must already hold at
        // least one element or List.set throws IndexOutOfBoundsException. Other ordinals leave
        // tags unchanged, and the listener still receives them.
        switch (level.ordinal()) {
            case 2:
                this.tags.set(0, result.toJsonFull().toString());
                break;
            case 3:
                this.tags.set(0, result.toJsonExtended().toString());
                break;
            case 4:
                this.tags.set(0, result.toJsonShort().toString());
                break;
            case 5:
                List<String> list = this.tags;
                json = result.toJsonDocument();
                list.set(0, json.toString());
                break;
            case 6:
                List<String> list2 = this.tags;
                json = result.toJsonBasic();
                list2.set(0, json.toString());
                break;
            case 7:
                List<String> list3 = this.tags;
                json = result.toJsonMasked();
                list3.set(0, json.toString());
                break;
            case 8:
                List<String> list4 = this.tags;
                json = result.toJsonImages();
                list4.set(0, json.toString());
                break;
            default:
                break;
        }
        // The listener is optional. Without one, the formatted result is kept only in tags.
        ScanCallback scanCallback = this.listener;
        if (scanCallback != null) {
            scanCallback.onTextLines(this.tags);
        }
    }

    public final void populateFromJson(ScanRequest config, String jsonString) {
        q_2 json = (q_2) s_2.b(new StringReader(jsonString));
        int seed = l8_2.w();
        String str = l8_2.x(3, 124, seed * 5 % seed != 0 ? StringHelper.decryptString(116, 61, "") : "");
        // extra is assigned only when the key is present in the parsed object's map; otherwise it
        // keeps its earlier value.
        if (json.a.containsKey(str)) {
            int seed2 = l8_2.w();
            config.extra = json.i(l8_2.x(4, 105,
                    seed2 * 3 % seed2 == 0 ? "" : StringHelper.decryptString(99, 28, ""))).toString();
        }
    }

    @Override
    public final int getStartIndex() {
        return 2;
    }

    public ResultParser(ScanPresenter presenter) {
        super(presenter);
    }

    @Override
    public final void collectResults(CardInfo cardInfo, ArrayList keys, ArrayList tags) {
        super.collectResults(cardInfo, keys, tags);
        // showError runs on every call, after the base class has collected the results.
        showError();
    }
}
