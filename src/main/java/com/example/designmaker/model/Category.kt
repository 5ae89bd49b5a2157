/*
 * Gson-mapped, Serializable category entry that can expand into a CustomCategory of template index
 * strings.
 */
package com.example.designmaker.model

import android.util.Log
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category (
    @Expose
    @SerializedName("catName")
    var keyValue: String  = "",
    @Expose
    @SerializedName("catTitle")
    var displayName: String  = "",
    @Expose
    @SerializedName("count")
    var count: Int = 0,
    @Expose
    @SerializedName("isNew")
    var isNew: String? = ""
    ): Serializable {

    /**
     * Copies keyValue and the given parentKey into a new CustomCategory, then appends "0" up to
     * count - 1. A count of 3 gives ["0","1","2"], and a count of 0 or less leaves the list empty.
     */
    fun getCustomCategorySeeAll(parentKey: String): CustomCategory {
        val mCustomCategory = CustomCategory(keyValue, parentKey, arrayListOf())
        Log.d("parentKeyCheck", "$parentKey ${mCustomCategory.parentKey}")
        for (i in 0 until this.count) {
            mCustomCategory.listOfNumberTemplates.add(i.toString())
            Log.d("getCustomCategorySeeAll", "getCustomCategorySeeAll: $i")
        }

        return mCustomCategory
    }
}
