package pass

import app.utils.CardNumberFormatter
import com.alnovia.safebox.data.bean.License

object PassMasker {
    /**
     * The licence number with all but its last four characters hidden.
     */
    fun maskedNumber(license: License): String = CardNumberFormatter.mask(license.licenseNum ?: "")
}
