/*
 * Runs a scan flow that parses a rules text into a Catalog and then maps each scan result to the
 * JSON of the first matching section. collectResults must run before handleResult; otherwise
 * result is still null and handleResult searches an empty list and reports NO_MATCH. parseConfig
 * builds the ScanRequest from the first config string and sets its country code from the RULES
 * mode. Matches and errors are passed on through listener.
 */
package app.rules2

import app.blinkid.ErrorCode
import app.blinkid.ScanMode
import app.crypto5.CryptoEngine
import app.flow.ConfigFlowHandler
import app.json.Obj
import app.json.Parsers
import app.json.Serializer
import app.model.CardInfo
import app.model5.Catalog
import app.model5.ScanRequest
import app.model5.ScanResult
import app.scan4.ScanPresenter
import app.text.StringHelper
import java.io.StringReader
import java.util.ArrayList

class RuleTask(presenter: ScanPresenter, matcher: RuleMatcher, parser: ItemParser) : ConfigFlowHandler(presenter) {
    var result: Catalog? = null
    val matcher: RuleMatcher
    val parser: ItemParser

    init {
        this.matcher = matcher
        this.parser = parser
    }

    override fun flowType(): Int {
        return 3
    }

    /**
     * The rules text is the second element of list. A null there becomes "", which JSONArray
     * rejects, and a short list or a non-String element also throws inside the try. Every such
     * failure leaves result null and reports PARSE_FAILED.
     */
    override fun collectResults(cardInfo: CardInfo, list: ArrayList<Any?>, list2: ArrayList<Any?>) {
        super.collectResults(cardInfo, list, list2)
        try {
            this.result = this.parser.parseRuleSets(list.get(1) as String? ?: "")
        } catch (e: Exception) {
            this.result = null
        }
        if (this.result == null) {
            listener.onErrorCode(ErrorCode.PARSE_FAILED.value)
        } else {
            showError()
        }
    }

    /**
     * Returns null when the first element is null; otherwise the deserialized request also gets
     * applyMetadata applied to the same raw text.
     */
    override fun parseConfig(list: ArrayList<String?>): ScanRequest? {
        var request: ScanRequest? = null
        val str: String? = list.get(0)
        if (str != null) {
            request = Serializer().deserialize(ScanRequest::class.java, str) as ScanRequest
            applyMetadata(request, str)
        }
        if (request != null) {
            request.countryCode = ScanMode.RULES.value.toString()
        }
        return request
    }

    override fun start() {
        this.session?.start(this, ScanMode.RULES, this.config)
    }

    /**
     * CryptoEngine turns the scan result into the field map. On a match, the JSON replaces element
     * 0 of tags before tags go to onTextLines.
     */
    override fun handleResult(scanResult: ScanResult, mode: ScanMode) {
        val findFirstMatch: String? = this.matcher.findFirstMatch(this.result?.sections ?: emptyList(), CryptoEngine(scanResult).toMap())
        if (findFirstMatch != null) {
            val tags = this.tags
            tags?.set(0, findFirstMatch)
            if (this.listener != null) {
                listener.onTextLines(this.tags)
            }
        } else if (this.listener != null) {
            listener?.onErrorCode(ErrorCode.NO_MATCH.value)
        }
    }

    /**
     * Reparses the raw config text; if the parsed root is not an Obj, the cast throws to the
     * caller of parseConfig.
     */
    fun applyMetadata(request: ScanRequest, str: String) {
        val json: Obj = Parsers.parse(StringReader(str)) as Obj
        if (json.members.containsKey(StringHelper.decode(4, 60, ""))) {
            request.extra = json.get(StringHelper.decode(4, 105, "")).toString()
        }
    }
}
