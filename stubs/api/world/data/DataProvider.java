/* Stand-in for the addon API's maker of world data entries. */
package api.world.data;

public class DataProvider {
    public static <T> DataEntry.WorldDataEntry<T> getBuilder(Class<T> type) {
        return new DataEntry.WorldDataEntry<>();
    }
}
