/*
 * Supplies the DAO objects for the database, creating each one on first request and caching it in
 * a volatile field. Every getter uses double-checked locking on this instance: a fast unlocked
 * read, then a second check inside the lock so that concurrent first calls build only one DAO.
 * storeDao and storeWithPrizeDao share a single StoreWithPrizeDaoImpl.
 */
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
import app.lotto.dao.StoreWithPrizeDaoImpl;
import app.lotto.dao.StoreDao;
import app.lotto.dao.StoreDaoImpl;
import app.lotto.dao.StoreWithPrizeDao;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds a StoreWithPrizeDaoImpl although it is typed as StoreDao; storeWithPrizeDao casts it
   * back.
   */
  public volatile StoreDao storeDao;

  public volatile StoreWithPrizeDao storeWithPrizeDao;

  public volatile PrizeDao prizeDao;

  public volatile GameDao gameDao;

  public volatile RoundExpectDao roundExpectDao;

  public volatile RoundDao roundDao;

  public volatile RoundWithPrizeDao roundWithPrizeDao;

  @Override
  public StoreDao storeDao() {
    if (storeDao != null) {
      return storeDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have set the field between the
        // unlocked read and taking the lock.
        if(storeDao == null) {
          storeDao = new StoreWithPrizeDaoImpl(this);
        }
        return storeDao;
      }
    }
  }

  @Override
  public StoreWithPrizeDao storeWithPrizeDao() {
    if (storeWithPrizeDao != null) {
      return storeWithPrizeDao;
    } else {
      synchronized(this) {
        if(storeWithPrizeDao == null) {
          // Reuses the object from storeDao(). Calling it while holding the lock is allowed
          // because Java monitors are reentrant. The cast throws ClassCastException if storeDao()
          // is changed to build any class other than StoreWithPrizeDaoImpl.
          storeWithPrizeDao = (StoreWithPrizeDaoImpl) storeDao();
        }
        return storeWithPrizeDao;
      }
    }
  }

  @Override
  public PrizeDao prizeDao() {
    if (prizeDao != null) {
      return prizeDao;
    } else {
      synchronized(this) {
        if(prizeDao == null) {
          // Each DAO is constructed with this database instance.
          prizeDao = new PrizeDaoImpl(this);
        }
        return prizeDao;
      }
    }
  }

  @Override
  public GameDao gameDao() {
    if (gameDao != null) {
      return gameDao;
    } else {
      synchronized(this) {
        if(gameDao == null) {
          gameDao = new GameDaoImpl(this);
        }
        return gameDao;
      }
    }
  }

  @Override
  public RoundExpectDao roundExpectDao() {
    if (roundExpectDao != null) {
      return roundExpectDao;
    } else {
      synchronized(this) {
        if(roundExpectDao == null) {
          roundExpectDao = new RoundExpectDaoImpl(this);
        }
        return roundExpectDao;
      }
    }
  }

  @Override
  public RoundDao roundDao() {
    if (roundDao != null) {
      return roundDao;
    } else {
      synchronized(this) {
        if(roundDao == null) {
          roundDao = new RoundDaoImpl(this);
        }
        return roundDao;
      }
    }
  }

  @Override
  public RoundWithPrizeDao roundWithPrizeDao() {
    if (roundWithPrizeDao != null) {
      return roundWithPrizeDao;
    } else {
      synchronized(this) {
        if(roundWithPrizeDao == null) {
          roundWithPrizeDao = new RoundWithPrizeDaoImpl(this);
        }
        return roundWithPrizeDao;
      }
    }
  }
}
