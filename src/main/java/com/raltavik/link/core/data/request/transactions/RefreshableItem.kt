/*
 * Kinds of data a one-time access request can list, parcelled by constant name.
 */
package com.raltavik.link.core.data.request.transactions

enum class RefreshableItem {
    IDENTITY_DATA,
    CHECKING_ACCOUNTS,
    CHECKING_TRANSACTIONS,
    SAVING_ACCOUNTS,
    SAVING_TRANSACTIONS,
    CREDITCARD_ACCOUNTS,
    CREDITCARD_TRANSACTIONS,
}
