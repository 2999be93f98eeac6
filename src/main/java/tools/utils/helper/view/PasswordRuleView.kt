/*
 * Vertical view that lists password rules, each as a row with a pass or unavailable icon and text
 * tinted by whether the rule is satisfied. It also colors three indicator views green or gray from
 * the first three rules. The layout is inflated into this view once at construction, and
 * setRules() rebuilds every row from scratch on each call.
 */
package tools.utils.helper.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chat.rtc.R

class PasswordRuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val ruleIndicators: List<View>
    private val rulesContainer: LinearLayout

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_password_rule, this)

        // The !! makes construction fail at once if the layout lacks any of the three indicators.
        ruleIndicators = listOf(
            findViewById<View>(R.id.indicator1)!!,
            findViewById<View>(R.id.indicator2)!!,
            findViewById<View>(R.id.indicator3)!!
        )

        rulesContainer = findViewById<LinearLayout>(R.id.rule_list)!!

    }

    fun setRules(rules: List<Pair<String, Boolean>>) {
        // Clearing first makes each call replace the shown rules rather than append to them.
        rulesContainer.removeAllViews()

        for ((index, rule) in rules.withIndex()) {
            val (text, satisfied) = rule

            // attach=false lets the row take rulesContainer's layout params while addView below
            // adds it.
            val itemView = LayoutInflater.from(context).inflate(R.layout.view_pass_item, rulesContainer, false)
            val icon = itemView.findViewById<ImageView>(R.id.ruleIcon)!!
            val textView = itemView.findViewById<TextView>(R.id.ruleText)!!

            icon.setImageResource(
                if (satisfied) R.drawable.ic_pass else R.drawable.ic_unavailable
            )
            textView.text = text
            textView.setTextColor(
                context.getColor(
                    if (satisfied) R.color.colorTextHighlight
                    else R.color.colorTextHint
                )
            )


            // Only the first three rules set an indicator; with five rules, rules 4 and 5 get rows
            // only, and with two rules the third indicator keeps its earlier background.
            if (index < ruleIndicators.size) {
                ruleIndicators[index].setBackgroundResource(
                    if (satisfied) R.drawable.shape_green else R.drawable.shape_gray
                )
            }

            rulesContainer.addView(itemView)
        }
    }

}
