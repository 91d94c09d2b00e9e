package unnamed;

// A money account that PageCollector pays into
public class Account {
    public int balance;
}
