package com.zaldeno.masterwordconversion.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.zaldeno.masterwordconversion.app.MyApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegation pattern by kotlin
 * the getValue or setValue instead of getter and setter for simple
 */
class Preference<T>(val name: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {
    companion object {
        /*store preference key*/
        const val Sign = "noResult"
        const val TOKEN = "token"
        const val USER_ID = "user_id"
        const val USER_NAME = "user_name"
        const val UNLOCKURL = "unlockurl"
        const val UMENGPID = "umengPid"
        const val SHAREURL = "shareUrl"
        const val SHARETITLE = "shareTitle"
        const val SHARECONTENT = "shareContent"
        const val ISSHOWAGREEMENT = "isShowAgreement"
        const val MEMBERSTATUS = "memberStatus"
        const val USERAGREE = "userAgree"
        const val PRIVATEAGREE = "privateAgree"
        const val PAYMENTAGREE = "paymentAgree"
        const val VERSIONCODE = "versionCode"
        const val DOWNLOADURL = "downloadUrl"
        const val APPDOMAINURL = "appDomainUrl"
        const val IS_FIRST = "is_first"
        const val IS_LOGIN = "is_login"
        const val IS_TIPS = "is_Tips"
        const val STIME = "stime"
        const val UDID = "udid"

        // 文件
        const val WORD = "word"
        const val PDF = "pdf"
        const val EXCEL = "excel"
        const val IMAGE = "img"
        const val MORE = "more"

        const val HEADIMAGE = "headImage"
        const val WECHAT="wechat"
        const val WECHAT_CIRCLE="wechat_circle"
        const val QQ="qq"
        const val PHONE="phone"
    }

    /**
     * Resolved on each access from MyApplication.CONTEXT, which must be set before any delegate is
     * read or written. Every instance uses the same default preferences file.
     */
    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(MyApplication.CONTEXT)

    /**
     * get the preference value for the key
     * @return the preference value
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {

        // The stored key is the constructor's name, not the property's name, so two delegates
        // built with the same name share one value.
        return  getValue(name, defaultValue)

    }

    /**
     * set the value for the key
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putValue(name, value)
    }

    /*set the preference value for the key*/
    private fun <T> putValue(name: String, value: T) = with(prefs.edit()) {
        // The storage type follows the runtime type of value. Any other type, null included, is
        // serialized and stored as a String.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name, serialize(value))
        }.apply()
    }

    /**
     * get the value for the key
     * @param name key
     * @param default default value
     * @return value
     */
    fun <T> getValue(name: String, default: T): T = with(prefs) {
        // The read type follows the type of default, so it must match the type used when writing.
        // SharedPreferences throws ClassCastException when a key holds another type.
        val res: Any? = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)

            else -> deSerialization<Any?>(getString(name, serialize(default)))
        }
        // Unchecked, so a type mismatch only fails where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return res as T
    }

    /**
     * clear all preferences
     */
    fun  clearPreference() {
        // Removes every key in the shared default file, not only this delegate's. apply() writes
        // asynchronously.
        prefs.edit().clear().apply()
    }

    /**
     * according to the key clear the preference
     */
    fun clearPreference( key:String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * serialize the object
     */
    @Throws(IOException::class)
    private fun <A> serialize(obj: A): String {
        val byteOut = ByteArrayOutputStream()
        val objOut = ObjectOutputStream(byteOut)
        // obj must be Serializable, or writeObject throws NotSerializableException.
        objOut.writeObject(obj)
        // ISO-8859-1 maps each byte 0..255 to exactly one char, so bytes survive as text. URL
        // encoding then keeps it printable: byte 0xFF becomes 'ÿ', then "%C3%BF".
        val str = URLEncoder.encode(byteOut.toString("ISO-8859-1"),"UTF-8")
        objOut.close()
        byteOut.close()
        return str
    }

    /**
     * deserialize the object
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun <A> deSerialization(str: String?): A {
        val redStr = URLDecoder.decode(str,"UTF-8")
        // Reverses serialize: URL-decode, then map each char back to one byte with the same
        // charset.
        val byteA = redStr.toByteArray(Charset.forName ("ISO-8859-1"))
        val byteIn = ByteArrayInputStream(byteA)
        val objIn = ObjectInputStream(byteIn)
        @Suppress("UNCHECKED_CAST")
        val obj = objIn.readObject() as A
        objIn.close()
        byteIn.close()
        return obj
    }

    /*
    * judge the key is or not in the preference

    *
* @param key the key to search
    * @return true or false
    */
    operator fun contains(key: String): Boolean = prefs.contains(key)

    /**
     * get all preference values
     *
     * @return all of the preference values
     */
    fun getAll(): Map<String, *> = prefs.all

}
