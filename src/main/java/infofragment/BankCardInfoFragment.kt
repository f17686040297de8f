package infofragment

import com.alnovia.safebox.data.bean.PassData

class BankCardInfoFragment : SecretInfoFragment(PassData.TYPE_BANK_CARD)
