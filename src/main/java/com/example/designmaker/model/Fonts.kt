/*
 * Gson-mapped font category that can expand itself into a CustomCategory of numbered templates.
 */
package com.example.designmaker.model

import android.util.Log
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fonts(
    @field:SerializedName("catName")
    @field:Expose
    var keyValue: String = "",
    @field:SerializedName("catTitle")
    @field:Expose
    var displayName: String = "",
    @field:SerializedName("count")
    @field:Expose
    var count: Int = 0,
    @field:SerializedName("isNew")
    @field:Expose
    var isNew: String? = "",
) : Serializable {
    /**
     * Builds a CustomCategory from keyValue and parentKey, then adds the strings "0" through
     * count-1 to listOfNumberTemplates. For example, count 3 adds "0", "1" and "2", and a count of
     * zero or less adds nothing.
     */
    fun getCustomCategorySeeAll(parentKey: String): CustomCategory {
        val list: ArrayList<String> = ArrayList()
        val category = CustomCategory(keyValue, parentKey, list)
        Log.d("parentKeyCheck", parentKey + " " + category.parentKey)
        for (j in 0 until count) {
            category.listOfNumberTemplates.add(j.toString())
            Log.d("getCustomCategorySeeAll", "getCustomCategorySeeAll: $j")
        }
        return category
    }
}
