package app.scan.data

import app.model4.XmlNode
import java.util.ArrayList

class RequestBuilder{
    var url:String?=null
    val headers = mutableMapOf<String, String>()
    val parts = ArrayList<Any>()
    val files = ArrayList<Any>()

    fun build(): XmlNode{
        return XmlNode(null,headers,url,parts as List<XmlNode>,  files as List<app.model4.NamedList>)
    }

    fun addItems(list:ArrayList<Any>){
        parts.addAll(list)
    }
    fun addParams(map: MutableMap<String, String>){
        headers.putAll(map)
    }

}
