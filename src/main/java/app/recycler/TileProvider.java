/*
 * Declares a provider taking two callbacks over TileCache tiles: one gets refreshes, range
 * updates, load requests and loaded tiles, the other tile additions, removals and item-count
 * updates.
 */
package app.recycler;

public interface TileProvider<T> {
    DataCallback<T> setDataCallback(DataCallback<T> dataCallback);

    TileCallback<T> setTileCallback(TileCallback<T> tileCallback);

    interface DataCallback<T> {
        void refresh(int generation);

        void updateRange(int firstIdx, int lastIdx, int pFirstIdx, int pLastIdx, int scrollHint);

        void loadTile(int startPosition, int itemCount);

        void onTileLoaded(TileCache.Tile<T> tile);
    }

    interface TileCallback<T> {
        void removeTile(int generation, int position);

        void updateItemCount(int count, int index);

        void addTile(int generation, TileCache.Tile<T> tile);
    }
}
