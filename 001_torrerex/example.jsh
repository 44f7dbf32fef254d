// 001_torrerex example (see README): a few of the library's jobs, run by jshell on the module's classpath.
import com.torrerex.common.constants.ActionTypeEnum;
import com.torrerex.util.*;
import com.torrerex.util.json.JSONUtil;
import java.util.*;

// The default locale's messages are behind the licence, so the thread uses another one.
LocaleManager.setLocale(Locale.getDefault().equals(Locale.UK) ? Locale.US : Locale.UK);
LongBitMap actions = ActionTypeEnum.getLongBitMap(new String[]{"VIEW", "EDIT", "DELETE"});
System.out.println("actions VIEW, EDIT, DELETE as bits: " + actions.getBitValue() + " -> " + Arrays.toString(ActionTypeEnum.getEnumsAsStringArray(actions)));
System.out.println("CSV line: " + String.join(" | ", CSVFile.parseCSVString("Apollo,\"one, two\",3")));
System.out.println("schedule 08:00-12:00,13:00-17:00: " + new ScheduleDay("08:00-12:00,13:00-17:00").getTotalHours() + " hours");
System.out.println("three days ago: " + AtDate.now().addDays(-3).toNaturalDateString());
System.out.println("JSON: " + JSONUtil.serialize(new TreeMap<>(Map.of("name", "Apollo", "tags", List.of("a", "b")))));
System.out.println("1536 bytes: " + FileUtil.formatFileSize("1536"));
/exit
