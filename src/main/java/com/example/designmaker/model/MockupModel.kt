/*
 * Pairs an Int image value with a name that defaults to empty.
 */
package com.example.designmaker.model

data class MockupModel(
    val mockImg: Int,
    val nameOfMock: String = ""
)
