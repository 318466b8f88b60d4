package listeners

/** What a favourite row asks of its screen (Favourite): delete, open, share, favourite. mode is the list's layout mode. */
interface FavouriteItemListener {
    fun addFavourite(position: Int, obj: Any, mode: Int)

    fun onDelete(position: Int, id: Long, mode: Int)

    fun openHistory(position: Int, obj: Any, mode: Int)

    fun share(sourceText: String, targetText: String, position: Int, data: Any, mode: Int)
}
