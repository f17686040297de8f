package infofragment

import com.alnovia.safebox.data.bean.PassData

class LicenseInfoFragment : SecretInfoFragment(PassData.TYPE_LICENSE)
