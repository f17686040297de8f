/*
 * Caches fixed-size pages of items in a SparseArray keyed by each tile's first index. The last
 * tile read is kept so reads within the same tile skip the lookup. Lookups assume tiles start at
 * multiples of tileSize.
 */
package app.recycler;

import android.util.SparseArray;

import java.lang.reflect.Array;

public class TileCache<T> {
    public final SparseArray<Tile<T>> tiles;
    public final int tileSize;
    public Tile<T> currentTile;

    public TileCache(int tileSize) {
        tiles = new SparseArray<>(10);
        this.tileSize = tileSize;
    }

    /**
     * Replaces a tile with the same firstIndex and returns it, or returns null for a new key; the
     * remembered tile follows the replacement.
     */
    public Tile<T> putTile(Tile<T> tile) {
        int index = tiles.indexOfKey(tile.firstIndex);
        if (index < 0) {
            tiles.put(tile.firstIndex, tile);
            return null;
        }
        Tile<T> oldTile = tiles.valueAt(index);
        tiles.setValueAt(index, tile);
        if (currentTile == oldTile) {
            currentTile = tile;
        }
        return oldTile;
    }

    public T getItem(int position) {
        if (currentTile == null || !currentTile.containsIndex(position)) {
            // Rounds down to the tile start: tileSize 20 and position 47 look up key 40.
            int index = tiles.indexOfKey(position - position % tileSize);
            if (index < 0) {
                return null;
            }
            currentTile = tiles.valueAt(index);
        }
        return currentTile.getItemAt(position);
    }

    /**
     * Takes a firstIndex key, unlike getTileAt's array position; an absent key returns null.
     */
    public Tile<T> removeTileAt(int index) {
        Tile<T> result = tiles.get(index);
        if (currentTile == result) {
            currentTile = null;
        }
        tiles.delete(index);
        return result;
    }

    public void clear() {
        tiles.clear();
        currentTile = null;
    }

    public Tile<T> getTileAt(int index) {
        return tiles.valueAt(index);
    }

    public int size() {
        return tiles.size();
    }

    public static class Tile<T> {
        public final T[] items;

        public int firstIndex; //当前Tile的第一个item在其所在集合中的索引;即firstIndex为1000，则表明当前tile的第一个item为相应集合的第1001个item
        public int length; //当前TIle内item的数量

        public Tile<T> nextTile;

        public Tile(Class<T> itemType, int tileSize) {
            // Built through reflection so the array has itemType as its runtime component type.
            items = (T[]) Array.newInstance(itemType, tileSize);
        }

        public boolean containsIndex(int index) {
            return firstIndex <= index && index < firstIndex + length;
        }

        public T getItemAt(int index) {
            return items[index - firstIndex];
        }
    }
}
