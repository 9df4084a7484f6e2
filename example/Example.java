// Stand-in for the Bukkit server: runs FactionsBar once and prints what the player sees.
import com.massivecraft.factions.event.EventFactionsCreate;
import com.pelnovia.factionsbar.Main;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Example {

    public static void main(String[] args) {
        Player player = new Player("Steve", true);
        Bukkit.getOnlinePlayers().add(player);
        Main plugin = new Main();
        plugin.onEnable();
        Bukkit.getPluginManager().callEvent(new EventFactionsCreate(player, "Vikings"));
        plugin.getCommand("factionsbar").execute(player, "factionsbar", "reload");
        plugin.onDisable();
    }
}
