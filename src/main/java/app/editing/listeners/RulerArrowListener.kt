package app.editing.listeners

import android.support.v4.media.session.a_2
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.designmaker.editing.editor.RulerView

class RulerArrowListener(
    val ruler: RulerView,
    val mode: Int,
) : View.OnClickListener
{
    // Mode 0 sets the shared a_2.a to 1 and scrolls from the last visible item. Any other mode sets it to 2 and
    // scrolls from the first visible item.
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                a_2.a = 1
                ruler.scrollRuler((ruler.binding.V.layoutManager as LinearLayoutManager).findLastVisibleItemPosition(), a_2.a)
            }

            else -> {
                run {
                    a_2.a = 2
                    ruler.scrollRuler((ruler.binding.V.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(), a_2.a)
                }
            }
        }
    }
}
