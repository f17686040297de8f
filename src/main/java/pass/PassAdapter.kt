package pass

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.utils.CardNumberFormatter
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.data.bean.PassData
import com.alnovia.safebox.data.bean.Website
import com.alnovia.safebox.databinding.ActivityPassItemBankcardBinding
import com.alnovia.safebox.databinding.ActivityPassItemBinding
import com.alnovia.safebox.databinding.ActivityPassItemLicenseBinding
import com.meizu.common.widget.AnimCheckBox
import flyme.support.v7.widget.MzRecyclerView

/**
 * Rows of the password and secret info lists: accounts and websites share one row, licences and
 * bank cards have their own.
 */
class PassAdapter : MzRecyclerView.Adapter<PassAdapter.PassViewHolder>() {

    /**
     * The rows shown. Assigning a new list redraws every row; changes made inside the list must
     * be notified by the caller.
     */
    var list: MutableList<PassData> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** While true every row shows its check box instead of its arrow. */
    var isMultiChoiceMode = false

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = when (list[position].type) {
        PassData.TYPE_LICENSE -> PassData.TYPE_LICENSE
        PassData.TYPE_BANK_CARD -> PassData.TYPE_BANK_CARD
        else -> PassData.TYPE_APP
    }

    /**
     * Ids are unique only within one type, so the type goes into the upper half.
     */
    override fun getItemId(position: Int): Long {
        val item = list[position]
        return (item.type.toLong() shl 32) or (item.id.toLong() and 0xffffffffL)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PassViewHolder(
            when (viewType) {
                PassData.TYPE_LICENSE -> ActivityPassItemLicenseBinding.inflate(inflater, parent, false)
                PassData.TYPE_BANK_CARD -> ActivityPassItemBankcardBinding.inflate(inflater, parent, false)
                else -> ActivityPassItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: PassViewHolder, position: Int) {
        val item = list[position]
        val context = holder.itemView.context
        item.setUpIcon(holder.itemView)
        when (val binding = holder.binding) {
            is ActivityPassItemBinding -> {
                binding.tvTitle.text = item.title
                binding.tvAccount.text = when (val data = item.data) {
                    is Account -> data.username
                    is Website -> data.username
                    else -> ""
                }
                bindChoice(binding.arrow, binding.checkbox, item)
            }

            is ActivityPassItemLicenseBinding -> {
                val license = item.data as License
                binding.tvTitle.text = item.title
                binding.tvAccount.text = license.name
                binding.tvAccount2.text = PassMasker.maskedNumber(license)
                bindChoice(binding.arrow, binding.checkbox, item)
            }

            is ActivityPassItemBankcardBinding -> {
                val bankcard = item.data as Bankcard
                binding.tvTitle.text = item.title
                binding.tvTitleTip.text = Bankcard.getCardTypeString(context, bankcard.cardType)
                binding.tvTitleTip.visibility =
                    if (binding.tvTitleTip.text.isEmpty()) View.GONE else View.VISIBLE
                binding.tvAccount.text = bankcard.name
                binding.tvAccount2.text = CardNumberFormatter.mask(bankcard.cardNumber ?: "")
                bindChoice(binding.arrow, binding.checkbox, item)
            }
        }
    }

    private fun bindChoice(arrow: View, checkbox: AnimCheckBox, item: PassData) {
        arrow.visibility = if (isMultiChoiceMode) View.GONE else View.VISIBLE
        checkbox.visibility = if (isMultiChoiceMode) View.VISIBLE else View.GONE
        checkbox.isChecked = isMultiChoiceMode && item.selected
    }

    class PassViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
