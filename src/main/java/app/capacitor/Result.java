/*
 * Result is a value pair: a result string and an optional error string. Both fields feed equals,
 * hashCode and toString. The constructor takes result first and error second.
 */
package app.capacitor;

public final class Result {
   public final String error;
   public final String result;

   public Result(String result, String error) {
      this.result = result;
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Result)) {
            return false;
         }

         Result that = (Result)other;
         // Compares the fields through Check.areEqual rather than calling equals on them.
         if(!checks.Check.areEqual(this.result, that.result)) {
            return false;
         }

         if(!checks.Check.areEqual(this.error, that.error)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int errorHash = 0;
      // result must not be null here because hashCode is called on it directly. error may be null,
      // and then it adds 0. For example, a result of "a" (hash 97) with no error gives 97 * 31 =
      // 3007.
      int resultHash = this.result.hashCode() * 31;
      String error = this.error;
      if(error != null) {
         errorHash = error.hashCode();
      }

      return resultHash + errorHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Result(result=");
      builder.append(this.result);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(')');
      return builder.toString();
   }
}
