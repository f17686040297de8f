package dao

/**
 * The Room DAOs are declared in account.dao; AutoFillDatabase names them from this package.
 */
typealias BankCardDao = account.dao.BankCardDao
typealias LicenseDao = account.dao.LicenseDao
typealias WebsiteDao = account.dao.WebsiteDao
