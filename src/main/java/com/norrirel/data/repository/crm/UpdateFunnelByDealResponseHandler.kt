/*
 * Reads an untyped response map and, on success, writes the returned statusId together with the
 * given funnel id into the stored deal.
 */
package com.norrirel.data.repository.crm

internal class UpdateFunnelByDealResponseHandler(
    private val repository: DealManagerRepositoryImpl,
    private val workspaceId: Long,
    private val dealId: String,
    private val funnelId: String?,
) : suspend (Map<String, Any>) -> Boolean {

    override suspend fun invoke(map: Map<String, Any>): Boolean {
        // A missing success key means false, and a value that is not a Boolean throws
        // ClassCastException.
        val success = if (map.containsKey("success")) map["success"] as Boolean else false
        if (success) {
            // A success with no data or no statusId still returns true without updating anything.
            if (map.containsKey("data")) {
                val data = map["data"] as Map<String, Any>
                if (data.containsKey("statusId")) {
                    val statusId = data["statusId"] as String

                    repository.dealDataBaseRepository.updateFunnelIdByDeal(
                        workspaceId = workspaceId,
                        dealId = dealId,
                        funnelId = funnelId,
                        statusId = statusId,
                    )
                }
            }
        }
        return success
    }

}
