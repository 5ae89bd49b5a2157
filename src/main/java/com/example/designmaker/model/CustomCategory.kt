/*
 * Serializable holder of a key, its parent key and a mutable list of template index strings.
 */
package com.example.designmaker.model

import java.io.Serializable

data class CustomCategory(
    var keyValue : String = "",
    var parentKey : String = "",
    var listOfNumberTemplates : ArrayList<String>
): Serializable
