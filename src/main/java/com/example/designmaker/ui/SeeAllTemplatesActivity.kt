/*
 * Reads a category list, a display name and a HEAD_CATE string from the launching intent and
 * flattens every category's listOfNumberTemplates into TemplateModel entries. Each entry carries
 * its category's keyValue and parentKey. The entries are shown in a two-column grid through
 * TemplateListAdapter, which receives this activity three times. Any Exception or OutOfMemoryError
 * during that setup is caught, and the screen then stays without an adapter.
 */
package com.example.designmaker.ui

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import app.continuation.TemplateListAdapter

import com.example.designmaker.R
import app.dispatch.LivePreviewBinding
import com.example.designmaker.model.CustomCategory
import com.example.designmaker.model.TemplateModel

import androidx.core.content.ContextCompat

import listeners.ClickHandler

class SeeAllTemplatesActivity : AppCompatActivity() {


    /**
     * Assigned only when setup gets as far as building the adapter.
     */
    lateinit var adapter: TemplateListAdapter
    private lateinit var binding: LivePreviewBinding
    /**
     * Starts empty, so the loop adds nothing if no list is read.
     */
    private var categories: ArrayList<CustomCategory> = ArrayList()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LivePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // STATUS BAR COLOR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)


        // The back button uses code 8 with ClickHandler.
        binding.backButton.setOnClickListener(ClickHandler(this, DEFAULT_VALUE + 8))

        try {
            if (this.intent != null) {
                // A missing extra makes these casts throw, and the catch below absorbs it.
                categories =
                    intent.getSerializableExtra("CategoriesArray") as ArrayList<CustomCategory>
            }
            binding.titleView.text = intent.getSerializableExtra("DisplayName") as String

            val HEAD_CATE = intent.getSerializableExtra("HEAD_CATE") as String

            val listOfTemplatesList = ArrayList<TemplateModel>()

            // For example, categories holding 3 and 2 entries give 5 models in the same order.
            for (mCustomCategory in categories) {
                for (url in mCustomCategory.listOfNumberTemplates) {

                    Log.d(
                        "searchTagCheckAll",
                        "${mCustomCategory.keyValue} ${mCustomCategory.parentKey}"
                    )
                    listOfTemplatesList.add(
                        TemplateModel(
                            mCustomCategory.keyValue,
                            mCustomCategory.parentKey,
                            url
                        )
                    )
                }
            }

            adapter = TemplateListAdapter(
                HEAD_CATE,
                listOfTemplatesList,
                this,
                this,
                this
            )

            // Two columns per row.
            binding.templatesList.layoutManager = GridLayoutManager(this, 2)
            binding.templatesList.adapter = adapter


        } catch (e: Exception) {
            e.message
        } catch (oom: OutOfMemoryError) {
            oom.message
        }

    }


}
