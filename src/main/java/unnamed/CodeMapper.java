/*
 * Holds an integer code and translates a few specific codes into other integers, returning 0 for
 * any code not listed.
 */
package unnamed;

public final class CodeMapper {
   public final int code;

   public CodeMapper(final int id, final int code) {
      super();
      this.code = code;
   }

   public final int mapCode() {
      int value = this.code;
      return value != 2 ? (value != 5 ? (value != 29 ? (value != 42 ? (value != 22 ? (value != 23 ? 0 : 15) : 1073741824) : 16) : 12) : 11) : 10;
   }
}
