/*
 * Two enum constants that tell the personal financial services segment from the business one.
 */
package com.raltavik.link.core.data.request.transactions

enum class FinancialServicesSegment {
    PERSONAL,
    BUSINESS,
}
