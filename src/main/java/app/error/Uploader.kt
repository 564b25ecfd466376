package app.error

import app.config.ConfigRunner
import app.config2.AppController
import app.diagnostics.ErrorDetails
import app.files.FileGroup
import app.model8.TextHelper
import app.util.AppConfig
import app.util.StringHelper
import net.dorlevan.contract.ContractCallback
import net.dorlevan.contract.ContractReader
import storage.MapIterator
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

class Uploader(private val request: ConfigRunner) {

    companion object {
        val TAG =  AppConfig.xorWithKey(AppConfig.getCodeC().takeIf{it.times(4).rem(it)==0}?.let{""} ?: StringHelper.decode(55,45,""),65,5)
    }

    // The runner whose configuration package this uploads
    val runner: ConfigRunner
        get() = request

    private var retryCount : Int = 1
    private val maxRetries :Int = request.rowCount
    lateinit var contract : ContractCallback
    lateinit var service:ContractReader
    private val isLast: Boolean


    init{
        retryCount = request.storedVersion
        // both values are required; a missing one fails here
        val sessionValue: String = AppController.getInstance().getPreference("25", null)!!
        val channel: String = request.channelName
        isLast = request.reader?.let { request.configText != null } ?: true

    }

    fun start(contract:ContractCallback)  {

        this.contract = contract

        upload( fetchResult(isLast))

    }

    private fun upload(file: FileGroup) {
        file.files?.let { files ->
            if(files.size >=1){
                try{
                    service.submitWithFiles(retryCount,maxRetries,file)
                    return
                }
                catch (e:Exception){
                    service.submit(retryCount,maxRetries, fetchResult(true))
                    return
                }
            }
            service.submit(retryCount,maxRetries,file)
        } ?: service.submit(retryCount,maxRetries,file)
    }

    private fun fetchResult(forced: Boolean): FileGroup {
        val errorRef = Ref.ObjectRef<ErrorDetails>()
        val countDown = Semaphore(0)
        val resultRef  = Ref.ObjectRef<FileGroup>()

        val updToken = if(TAG.isNotEmpty()){AppController.getInstance().getPreference(TAG, null)}else{null}

        MapIterator.load(updToken!!,DownloadCallback(this,resultRef,countDown,errorRef),forced)

        countDown.acquire()
        if (errorRef.element != null) {
            throw LoadException(errorRef.element)
        }
        val result = resultRef.element
        if (result == null) {
            val code = AppConfig.getCodeA()
            Intrinsics.throwUninitializedPropertyAccessException(
                AppConfig.xorTransform(1, if (code * 5 % code != 0) TextHelper.decode(52,"") else ""))
        }
        return result

    }



}
