/*
 * Keeps the share title, content and url in Preference delegates under fixed keys with empty
 * defaults, while phone and sms are plain fields held only in the object.
 */
package com.zaldeno.masterwordconversion.bean

import com.zaldeno.masterwordconversion.utils.Preference
import java.io.Serializable

class ShareBean : Serializable {
    var title: String by Preference("shareTitle", "")
    var content: String by Preference("shareContent", "")
    var url: String by Preference("shareUrl", "")
    var phone: String = ""
    var sms: String = ""

    /**
     * Reading title, content and url here goes through their Preference delegates.
     */
    override fun toString(): String {
        return "ShareBean{" +
                "title='" + title + '\''.toString() +
                ", content='" + content + '\''.toString() +
                ", url='" + url + '\''.toString() +
                ", phone='" + phone + '\''.toString() +
                ", sms='" + sms + '\''.toString() +
                '}'.toString()
    }
}
