/*
 * Shows a list of label/value pairs as tappable options and passes each choice to an abstract
 * callback that subclasses implement. Each bind rebinds the holder's existing view, styles the row
 * by whether its value equals the "self-time" marker, and wires the click listeners. On the marker
 * row, two date pickers fill the start and end fields, and confirm is enabled only when both hold
 * text. Confirm then reports a combined pair in place of the row's own pair.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemSearchOptionBinding
import com.dalvovex.ald.tools.DateTool
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * In each pair, first is the shown label and second is the value compared against the marker.
 */
abstract class OptionTextAdapter(var context: Activity, var data: List<Pair<String, String>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder carries no fields, because onBindViewHolder recovers the binding from
        // itemView each time.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemSearchOptionBinding.bind(holder.itemView)
        val item = data[position]
        binding.root.visibility = View.VISIBLE
        binding.tv.text = item.first
        // Both branches set typeface, colour and llTime visibility, so a recycled view keeps
        // nothing from the row it showed before.
        if (item.second == "self-time") {
            binding.llTime.visibility = View.VISIBLE
            binding.tv.typeface = Typeface.DEFAULT_BOLD
            binding.tv.setTextColor(context.resources.getColor(R.color.color_blue_547aff))
        } else {
            binding.tv.typeface = Typeface.DEFAULT
            binding.tv.setTextColor(context.resources.getColor(R.color._666))
            binding.llTime.visibility = View.GONE
        }
        // Taps on the marker row itself report nothing; only its confirm button does.
        binding.root.setOnClickListener {
            if (item.second != "self-time") {
                onOptionClick(it, item)
            }
        }
        binding.tvTimeConfirm.setOnClickListener { confirm ->
            if (item.second == "self-time" && confirm.isEnabled) {
                val time =
                    binding.tvTimeStart.text.toString() + "-" + binding.tvTimeEnd.text
                val value =
                    binding.tvTimeStart.text.toString() + "|" + binding.tvTimeEnd.text
                // With start A and end B, first becomes "A-B&A|B" and second stays the marker, so
                // the receiver can split on "&" and "|".
                val myOption: Pair<String, String> = Pair(time + "&" + value, item.second)
                onOptionClick(confirm, myOption)
            }
        }
        // Each listener captures this bind's binding and re-checks both fields, so confirm's state
        // follows whichever date was set last.
        val startListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val cs = Calendar.getInstance()
                cs.set(Calendar.YEAR, year)
                cs.set(Calendar.MONTH, month)
                cs.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Calendar.getInstance keeps the current time of day, but the yyyy-MM-dd pattern
                // drops it.
                val date = sdf.format(cs.time)
                binding.tvTimeStart.text = date
                binding.tvTimeConfirm.isEnabled =
                    !(binding.tvTimeStart.text.isNullOrEmpty() || binding.tvTimeEnd.text.isNullOrEmpty())
            }
        val endListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val cs = Calendar.getInstance()
                cs.set(Calendar.YEAR, year)
                cs.set(Calendar.MONTH, month)
                cs.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val date = sdf.format(cs.time)
                binding.tvTimeEnd.text = date
                binding.tvTimeConfirm.isEnabled =
                    !(binding.tvTimeStart.text.isNullOrEmpty() || binding.tvTimeEnd.text.isNullOrEmpty())
            }
        binding.tvTimeStart.setOnClickListener {
            DateTool.showDatePickerDialog(context, startListener)
        }
        binding.tvTimeEnd.setOnClickListener {
            DateTool.showDatePickerDialog(context, endListener)
        }
    }

    /**
     * Declared after the methods but initialised during construction, so it is ready before any
     * bind.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd")
    abstract fun onOptionClick(view: View, item: Pair<String, String>)
}
