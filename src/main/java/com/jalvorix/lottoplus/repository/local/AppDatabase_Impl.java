package com.jalvorix.lottoplus.repository.local;

import app.lotto.dao.GameDao;
import app.lotto.dao.GameDaoImpl;
import app.lotto.dao.PrizeDao;
import app.lotto.dao.PrizeDaoImpl;
import app.lotto.dao.RoundDao;
import app.lotto.dao.RoundDaoImpl;
import app.lotto.dao.RoundExpectDao;
import app.lotto.dao.RoundExpectDaoImpl;
import app.lotto.dao.RoundWithPrizeDao;
import app.lotto.dao.RoundWithPrizeDaoImpl;
import app.lotto.dao.StatsDaoImpl;
import app.lotto.dao.StoreDao;
import app.lotto.dao.StoreDaoImpl;
import app.lotto.dao.StoreWithPrizeDao;

/**
 * Holds one lazily created DAO per accessor. Each DAO is built at most once per database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a thread that reads the field without the lock sees a fully constructed DAO.
   */
  public volatile StoreDao ticketDao;

  public volatile StoreWithPrizeDao statsDao;

  public volatile PrizeDao historyDao;

  public volatile GameDao resultDao;

  public volatile RoundExpectDao gameDao;

  public volatile RoundDao manualNumberDao;

  public volatile RoundWithPrizeDao settingsDao;

  /**
   * Double-checked locking: once the field is set, the first read skips the lock. The second null
   * check under the lock stops two threads from both creating a DAO. The other accessors follow
   * the same pattern.
   */
  @Override
  public StoreDao ticketDao() {
    if (ticketDao != null) {
      return ticketDao;
    } else {
      synchronized(this) {
        if(ticketDao == null) {
          ticketDao = new StatsDaoImpl(this);
        }
        return ticketDao;
      }
    }
  }

  @Override
  public StoreWithPrizeDao statsDao() {
    if (statsDao != null) {
      return statsDao;
    } else {
      synchronized(this) {
        if(statsDao == null) {
          statsDao = (StatsDaoImpl) ticketDao();
        }
        return statsDao;
      }
    }
  }

  @Override
  public PrizeDao historyDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new PrizeDaoImpl(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public GameDao resultDao() {
    if (resultDao != null) {
      return resultDao;
    } else {
      synchronized(this) {
        if(resultDao == null) {
          resultDao = new GameDaoImpl(this);
        }
        return resultDao;
      }
    }
  }

  @Override
  public RoundExpectDao gameDao() {
    if (gameDao != null) {
      return gameDao;
    } else {
      synchronized(this) {
        if(gameDao == null) {
          gameDao = new RoundExpectDaoImpl(this);
        }
        return gameDao;
      }
    }
  }

  @Override
  public RoundDao manualNumberDao() {
    if (manualNumberDao != null) {
      return manualNumberDao;
    } else {
      synchronized(this) {
        if(manualNumberDao == null) {
          manualNumberDao = new RoundDaoImpl(this);
        }
        return manualNumberDao;
      }
    }
  }

  @Override
  public RoundWithPrizeDao settingsDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new RoundWithPrizeDaoImpl(this);
        }
        return settingsDao;
      }
    }
  }
}
