/*
 * Serializable template reference whose three string fields all default to empty.
 */
package com.example.designmaker.model

import java.io.Serializable

data class TemplateModel(var categoryKey: String = "", var parentKey: String = "", var number: String = "") :
    Serializable
