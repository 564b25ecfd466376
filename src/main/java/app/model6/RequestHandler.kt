package app.model6

import android.app.Activity
import app.contacts.SessionLauncher
import app.contacts.SessionState
import app.state.SessionRequest
import com.google.android.gms.internal.measurement.c1
import com.dorlevan.lambda.Context
import expression.Evaluator
import framework.AppContext
import framework.CardInfo
import java.util.Locale
import scanner.IndexedScanSession
import scanner.ScanCallback
import app.analytics3.a0_2
import app.actions.l8_2

class RequestHandler : IndexedScanSession {

    private var callback: Any? = null
    private var loader: Any? = null
    private val activity: Any?

    constructor(hostActivity: Activity) {
        this.activity = hostActivity
    }

    constructor(context: Context, id: Int?, name: String?) {
        callback = context
        activity = id
        loader = name
    }

    override fun getRangeIndices(): List<IntRange?>? {
        return null
    }

    override fun getOrderedIndices(): List<Int?>? {
        return null
    }

    override fun getVersion(): Int {
        return 1
    }

    override fun getTypeId(): Int {
        return 138
    }

    override fun bind(callback: ScanCallback) {
        this.callback = callback
        loader = SessionState(activity as Activity, callback)
    }

    override fun execute(cardInfo: CardInfo, list: ArrayList<*>, names: ArrayList<*>) {
        try {
            var totalPages = 0
            try {
                val pages = AppContext.instance.parameters.getKey(cardInfo, 390)
                totalPages = Integer.parseInt(Evaluator.evaluate(c1.w(cardInfo), pages, null))
            } catch (nfe: NumberFormatException) {
                (callback as ScanCallback).onErrorCode(2)
                return
            }

            var currentPage = 0
            try {
                val currentPageConfig = AppContext.instance.parameters.getKey(cardInfo, 393)
                currentPage = Integer.parseInt(Evaluator.evaluate(c1.w(cardInfo), currentPageConfig, null))
            } catch (nfe: NumberFormatException) {
                (callback as ScanCallback).onErrorCode(3)
                return
            }

            val titleConfig = AppContext.instance.parameters.getKey(cardInfo, 394)
            val title = Evaluator.evaluate(c1.w(cardInfo), titleConfig, null)
            if (title.isNullOrEmpty()) {
                (callback as ScanCallback).onErrorCode(4)
                return
            }

            val preLoadConfig = AppContext.instance.parameters.getKey(cardInfo, 395)
            val preLoad = Evaluator.evaluate(c1.w(cardInfo), preLoadConfig, null)
            val cond = if (!preLoad.isNullOrEmpty()) {
                if (preLoad.uppercase(Locale.getDefault()) != "") {
                    val w = l8_2.w()
                    preLoad.uppercase(Locale.getDefault()) == l8_2.x(
                        5, 21, if (w * 3 % w != 0) a0_2.w(12, "") else ""
                    ) || preLoad.uppercase(Locale.getDefault()) == ""
                } else {
                    true
                }
            } else {
                false
            }

            val paginationConfig = AppContext.instance.parameters.getKey(cardInfo, 396)
            val pagination = Evaluator.evaluate(c1.w(cardInfo), paginationConfig, null)
            var cond2 = false
            if (!pagination.isNullOrEmpty()) {
                if (pagination.uppercase(Locale.getDefault()) != "") {
                    val w = l8_2.w()
                    if (pagination.uppercase(Locale.getDefault()) == l8_2.x(
                            4, 66, if (w * 5 % w != 0) a0_2.m(108, 120, "") else ""
                        ) || pagination.uppercase(Locale.getDefault()) == ""
                    ) {
                        cond2 = true
                    }
                } else {
                    cond2 = true
                }
            }

            val idConfig = AppContext.instance.parameters.getKey(cardInfo, 392)
            val id = Evaluator.evaluate(c1.w(cardInfo), idConfig, null)

            val session = loader as SessionState
            session.token = id ?: ""
            session.config = cardInfo

            val sess = SessionRequest()
            sess.activity = activity as Activity
            sess.controller = session
            sess.pageIndex = currentPage
            sess.pageCount = totalPages
            sess.title = title
            sess.flags = 1
            sess.enabled = cond
            sess.visible = cond2
            sess.names = names
            sess.options = cardInfo

            SessionLauncher.launch(sess)
        } catch (e1: Exception) {
            (callback as ScanCallback).onErrorCode(1)
        }
    }
}
