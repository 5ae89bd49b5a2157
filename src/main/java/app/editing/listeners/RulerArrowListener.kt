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
    // Mode 0 sets the shared a_2.a to 1 and scrolls from Q0(). Any other mode sets it to 2 and
    // scrolls from P0().
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                a_2.a = 1
                ruler.scrollRuler((ruler.binding.recyclerView.layoutManager as LinearLayoutManager).Q0(), a_2.a)
            }

            else -> {
                run {
                    a_2.a = 2
                    ruler.scrollRuler((ruler.binding.recyclerView.layoutManager as LinearLayoutManager).P0(), a_2.a)
                }
            }
        }
    }
}
