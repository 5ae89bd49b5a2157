/*
 * Gson model for a subcategory. Unlike Fonts, its isNew is a Boolean and none of its fields has a
 * default.
 */
package com.example.designmaker.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubCategory(
    @field:SerializedName("catName")
    @field:Expose
    val catName: String,
    @field:SerializedName("catTitle")
    @field:Expose
    val catTitle: String,
    @field:SerializedName("isNew")
    @field:Expose
    val isNew: Boolean,
    @field:SerializedName("count")
    @field:Expose
    val count: Int
)
