package listeners

/** What a history row asks of its screen (History): delete, open, zoom the image, share, favourite. */
interface HistoryItemListener {
    fun onDelete(internalPosition: Int, externalId: Long, parentPosition: Int)

    fun openHistory(internalPosition: Int, obj: Any, parentPosition: Int)

    fun openImage(internalPosition: Int, image: String, parentPosition: Int)

    fun share(sourceText: String, languageNameTo: String, internalPosition: Int, obj: Any, parentPosition: Int)

    fun addFavourite(internalPosition: Int, obj: Any, parentPosition: Int)
}
