package records

import android.app.Application
import androidx.datastore.preferences.protobuf.j1_2
import app.config.ConfigRunner
import app.network.RequestSender
import app.network.ResourceClient
import app.url.UrlBuilder
import app.util2.BitmapSizes
import fetch.Fetcher
import fetch.NetworkFetcher
import java.net.MalformedURLException
import java.util.Locale

class Repository(application: Application) {
    private val remoteDataSource: Fetcher
    private val cache: ResourceClient
    private val preferences: j1_2
    private val mapper: Mapper

    init {
        if (NetworkFetcher.instance == null) {
            NetworkFetcher.instance = NetworkFetcher(application)
        }

        remoteDataSource = NetworkFetcher.instance!!
        cache = RequestSender(application)
        preferences = j1_2()
        mapper = Mapper()
    }

    fun fetch(key: String): Result2 {
        val cacheEntry = BitmapSizes.imageCache?.let { imageCache ->
            if (imageCache.hasEntry(key)) {
                imageCache.entries[key.lowercase(Locale.getDefault())]
            } else {
                imageCache.createEntry(key)
            }
        }
        if (cacheEntry?.remote != true) {
            return Result2.Loading
        }

        val url = try {
            buildRequestUrl(key)
        } catch (exception: MalformedURLException) {
            return Result2.Failure(exception)
        }

        cache.fetchResource(key, url)

        val result = remoteDataSource.fetch(url)

        return when (result) {
            is Fetcher.Result2.Failure if result.error is Fetcher.FetchException -> {
                Result2.Loading
            }
            is Fetcher.Result2.Failure -> {
                Result2.Failure(result.error)
            }
            is Fetcher.Result2.Success -> {
                Result2.Success(
                    BinaryRecord(
                        url = url,
                        key = result.key,
                        bytes = result.body,
                    )
                )
            }
        }
    }

    @Throws(MalformedURLException::class)
    fun buildRequestUrl(key: String): String {
        val config = ConfigRunner.getInstance().cachedToken
        return UrlBuilder(config).apply {
            var host = ConfigRunner.getInstance().deviceInfo.resolveHost()
            this.host = host
            path = ConfigRunner.getInstance().activeHost
            fragment = ConfigRunner.getInstance().findEntry(
                "",
                null
            )
                ?.text.orEmpty()
            query = ConfigRunner.getInstance().configText
            scheme = key
        }
            .build()
    }

    class Mapper
}
