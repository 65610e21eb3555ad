/*
 * Backs a RecyclerView in one of two fixed modes picked by the constructor. One mode is a contact
 * list of IslandSelectContactModel rows, each with initials and a check box. The other is a pager
 * of PillViewModel pages, whose prebuilt views are moved into each page's container. The mode
 * lives in viewType and drives both onCreateViewHolder and onBindViewHolder, so items must hold
 * only that mode's model type or the casts fail. The pill helpers add, look up and remove pills by
 * channel id, tag or category, and the add and remove calls refresh the whole list.
 */
package app.contacts

import android.content.Context
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemBinding
import app.island.PillPageViewHolder
import app.ui.PreferenceUpdater
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.model.IslandSelectContactModel
import com.example.dynamicisland.model.PillViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import java.util.Locale

class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as Any so both modes share one list; every read below casts it to the model of the
     * current mode.
     */
    @JvmField var items = ArrayList<Any>()
    /**
     * 0 for contacts and 1 for pills. It is set once by the constructor and is read in place of
     * the viewType argument that RecyclerView passes.
     */
    private var viewType = -1
    /**
     * Holds the Context or PreferenceUpdater that the instance was built with.
     */
    val host: Any

    // Constructor for the pill pages (PillPageViewHolder)
    constructor(context: Context) {
        viewType = 1
        host = context
    }

    // Constructor for the contact list (ContactHolder)
    constructor(preferenceUpdater: PreferenceUpdater) {
        viewType = 0
        host = preferenceUpdater
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as ContactHolder
                val binding = holder.binding
                // Items are read through holder.adapter rather than through this adapter's own
                // list.
                val adapter = holder.adapter
                binding.title.text = (adapter.items[position] as IslandSelectContactModel).name
                val name = (adapter.items[position] as IslandSelectContactModel).name

                // Initials from the words of the name; a leading digit is skipped
                val builder = StringBuilder()
                // Each word longer than one character gives one initial. That is its first
                // character, or its second when the word starts with a digit followed by a
                // non-digit. For example, "John Smith" gives 'J' and 'S', "3rd Street" gives 'r'
                // and 'S', and one-character words add nothing.
                val words = name.split(" ")
                if (words.isNotEmpty()) {
                    for (i in words.indices) {
                        if (words[i].length > 1) {
                            builder.append(
                                if (!Character.isDigit(words[i][0]) || Character.isDigit(words[i][1])) words[i][0]
                                else words[i][1]
                            )
                        }
                    }
                } else {
                    builder.append(name[0])
                }
                var initials = builder.toString()
                // Only the first two initials are kept, so "Anna Maria Lopez" shows "AM".
                if (initials.length > 2) {
                    initials = initials.substring(0, 2)
                }
                var iconText = initials
                // Any non-letter among the kept initials replaces the whole text with "0": "12
                // Main" yields "1M", then "0". An empty result, as from "A B", stays empty because
                // the loop never runs.
                for (i in initials.indices) {
                    if (!Character.isLetter(initials[i])) {
                        iconText = "0"
                    }
                }
                (binding.icon as TextView).text = iconText.uppercase(Locale.ROOT)

                val checkBox = binding.toggle
                checkBox.isChecked = (adapter.items[position] as IslandSelectContactModel).state
                // The listener gets the position fixed at bind time, together with the holder and
                // its adapter.
                checkBox.setOnClickListener(ItemClickListener(holder, adapter, position, 3))
            }
            else -> {
                holder as PillPageViewHolder
                val containerFL = holder.itemView.findViewById<FrameLayout>(R.id.container)

                // Ensure no view is added multiple times
                containerFL.removeAllViews()

                val pillViewModel = items[position] as PillViewModel
                val pillView = pillViewModel.view

                // Ensure the view is detached from its previous parent
                val parentViewGroup = pillView.parent as ViewGroup?
                parentViewGroup?.removeView(pillView)

                // addView throws IllegalStateException for a child that still has a parent, so the
                // detach above must come first. As a result, one pill view can sit in only one
                // page at a time.
                containerFL.addView(pillView)
            }
        }
    }

    /**
     * The viewType argument is ignored; the mode set by the constructor picks the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.island_contact_item_view, parent, false)
                // id always names the next view to be checked, so a failed lookup reports that
                // view. For example, a found check box with no icon_lt reports icon_lt.
                var id = R.id.contact_check_box
                val checkBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, R.id.contact_check_box)
                if (checkBox != null) {
                    id = R.id.icon_lt
                    if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.icon_lt) != null) {
                        id = R.id.icon_text
                        val iconText = ViewBindings.findChildViewById<TextView>(view, R.id.icon_text)
                        if (iconText != null) {
                            id = R.id.name
                            val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                            if (nameView != null) {
                                // The root view is cast to ConstraintLayout, so the contact item
                                // layout's root must be one.
                                val binding = ItemBinding(view as ConstraintLayout, checkBox, nameView, iconText)
                                return ContactHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_viewpager, parent, false)
                return PillPageViewHolder(view)
            }
        }
    }

    fun addItem(item: PillViewModel, position: Int) {
        Log.d("B_PillNotch", "addView")
        // position must lie between 0 and items.size, or ArrayList throws
        // IndexOutOfBoundsException. notifyDataSetChanged then rebinds every page.
        items.add(position, item)
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): PillViewModel? {
        // Only positions at or past the end return null; with two items, position 2 gives null.
        if (position >= items.size)
            return null
        return items[position] as PillViewModel
    }

    /**
     * Returns the first pill whose channelId equals id. Both branches compare the same way, so
     * packageName does not change the result.
     */
    fun findMatchingView(packageName: String, id: String): PillViewModel? {

        items.forEach {
            Log.d("B_PillNotch", "channelId ${(it as PillViewModel).channelId}")
            Log.d("B_PillNotch", "channelId $id")
            if (packageName == "com.whatsapp") {
                if (it.channelId == id) {
                    return it
                }
            } else {
                if (it.channelId == id)
                    return it
            }
            Log.d("B_PillNotch", "view not matched")
        }

        return null
    }

    /**
     * Returns true when some pill has the given channel id and a matching notification. For
     * WhatsApp the tags must be equal, and for other packages the notification categories must be
     * equal. For example, a non-WhatsApp notification with category "call" matches a pill on the
     * same channel only if that pill's notification category is also "call".
     */
    fun hasMatchingNotification(id: String, notification: StatusBarNotification): Boolean {

        items.forEach {
            Log.d("B_PillNotch", "channelId ${(it as PillViewModel).channelId}")
            Log.d("B_PillNotch", "channelId $id")
            Log.d("B_PillNotch", "tag ${it.sbn.tag}")
            Log.d("B_PillNotch", "tag ${notification.tag}")
            if (notification.packageName == "com.whatsapp") {
                if (it.channelId == id && it.sbn.tag == notification.tag) {
                    return true
                }
            } else {
                if (it.channelId == id && it.sbn.notification.category == notification.notification.category)
                    return true
            }
            Log.d("B_PillNotch", "view not matched")
        }

        return false
    }

    /**
     * Unlike hasMatchingNotification, matching here is by channel id and tag for every package.
     * Every matching pill is removed, not only the first.
     */
    fun removeMatchingView(id: String?, notification: StatusBarNotification) {

        Log.d("B_PillNotch", "removeView ${items.size}")

        val iterator = items.iterator()
        // Removing through the iterator avoids ConcurrentModificationException while looping over
        // items.
        while (iterator.hasNext()) {
            val it = iterator.next() as PillViewModel
            if (it.channelId == id && it.sbn.tag == notification.tag) {
                Log.d("B_PillNotch", "list ${items.size}")
                Log.d("B_PillNotch", "view matched")
                iterator.remove()
                Log.d("B_PillNotch", "list ${items.size}")
            } else {
                Log.d("B_PillNotch", "view not matched")
            }
        }
        // Refreshes the whole list once, even when nothing was removed.
        notifyDataSetChanged()
    }
}
