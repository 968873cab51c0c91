package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServicePaymentRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceSecurityRowModel
import com.galtalor.android.buzz.databinding.RecyclerviewServicePaymentRowBinding
import com.galtalor.android.buzz.databinding.RecyclerviewServiceRowBinding
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

/**
 * Holders of the services home list (ServicesAdapter): one per kind of row.
 */
abstract class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: ServiceRowModel)
}

/** The page header has no content to bind. */
class HeaderViewHolder(itemView: View) : ServiceViewHolder(itemView) {
    override fun bind(model: ServiceRowModel) = Unit
}

/**
 * A service row: its section title when the model has one, then the picture, name and
 * description (in the colour of the service's state). A tap goes to the model.
 */
open class RowViewHolder(itemView: View) : ServiceViewHolder(itemView) {
    private val binding: RecyclerviewServiceRowBinding = RecyclerviewServiceRowBinding.bind(itemView)

    open fun hasSectionTitle(model: ServiceRowModel): Boolean = model.getTitle() != null

    override fun bind(model: ServiceRowModel) {
        val title = model.getTitle()
        if (title != null && hasSectionTitle(model)) {
            binding.title.visibility = View.VISIBLE
            binding.title.setViewModel(SimpleTextCellViewModel(title))
        } else {
            binding.title.visibility = View.GONE
        }
        binding.cell.setIconLeftTag(model.getTag())
        binding.cell.setViewModel(
            IconTitleCellViewModel(
                iconLeft = model.getPicto(),
                title = model.getName(),
                description = model.getDesc(),
                descriptionColorRes = model.getDescColor(),
                isChevronVisible = true,
                onClickAction = { model.onClick() }
            )
        )
    }
}

class BasicViewHolder(itemView: View) : RowViewHolder(itemView)

class IloViewHolder(itemView: View) : RowViewHolder(itemView)

class CvrViewHolder(itemView: View) : RowViewHolder(itemView)

class NetworkViewHolder(itemView: View) : RowViewHolder(itemView)

/** Only the first security row shows the section title. */
class SecurityViewHolder(itemView: View) : RowViewHolder(itemView) {
    override fun hasSectionTitle(model: ServiceRowModel): Boolean =
        (model as? ServiceSecurityRowModel)?.headerVisibility == View.VISIBLE
}

/**
 * The payment block: invoices and payment method, shown when a paid service is active. The
 * payment cell warns when the card expires soon.
 */
class PaymentViewHolder(itemView: View) : ServiceViewHolder(itemView) {
    private val binding: RecyclerviewServicePaymentRowBinding = RecyclerviewServicePaymentRowBinding.bind(itemView)

    override fun bind(model: ServiceRowModel) {
        val payment = model as? ServicePaymentRowModel ?: return
        binding.invoiceContainer.visibility = payment.getHasPaymentContainer()
        binding.title.setViewModel(SimpleTextCellViewModel(R.string.services_my_payments))
        binding.invoiceCell.setViewModel(
            TitleCellViewModel(LabelStringFormats.StringRes(R.string.payment_my_bills), onClickAction = { payment.onInvoiceClick() })
        )
        binding.paymentCell.setViewModel(
            TitleCellViewModel(
                LabelStringFormats.StringRes(R.string.services_my_payments),
                subtitleSrc = LabelStringFormats.StringRes(payment.getPaymentDesc()),
                isSubtitleVisible = payment.getHasPaymentDesc(),
                onClickAction = { payment.onPaymentChangeClick() }
            )
        )
    }
}
